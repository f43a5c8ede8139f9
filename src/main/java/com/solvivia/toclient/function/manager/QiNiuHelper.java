/*
 * Declares an empty class with no fields or methods.
 */
package com.solvivia.toclient.function.manager;

public class QiNiuHelper {
}
