/*
 * Plain field holder for a custom message. CustomHelloTIMUIController reads text and link directly
 * from it.
 */
package com.solvivia.toclient.function.help;

public class CustomHelloMessage {
    String businessID = "text_link";
    String text = "欢迎";
    String link = "https://cloud.tencent.com/document/product/269/3794";
    int version = 0;
}
