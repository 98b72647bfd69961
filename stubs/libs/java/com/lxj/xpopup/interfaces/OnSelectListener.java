// Stand-in for XPopup (com.lxj:xpopup), which no registry serves: only the members this app calls.
package com.lxj.xpopup.interfaces;

/** Called with the index and text of the item picked from a list popup. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
