/*
 * Declares an empty public class with no fields or methods.
 */
package com.quamevan.app2;

public class DataBindingTriggerClass {
}
