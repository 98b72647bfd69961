/*
 * Declares an empty custom View whose only constructor requires non-null XML attributes.
 */
package com.example.admin.mycircleview.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class MyLineGaphView(context: Context, attrs: AttributeSet) : View(context, attrs) {

}
