/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.zallelio.zqyk.response;

public class GetMessageInfoData {
}
