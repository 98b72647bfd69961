/*
 * Empty class with no fields or methods, so only its type carries meaning.
 */
package com.zallelio.zqyk.event;

public class GJSuccessEvent {
}
