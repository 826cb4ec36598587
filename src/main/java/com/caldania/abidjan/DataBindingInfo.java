/*
 * Declares an empty public class with no fields or methods.
 */
package com.caldania.abidjan;

public class DataBindingInfo {}
