/*
 * An empty public class with no fields, constructors or methods.
 */
package com.brabenor.shiftlog;

public class DataBindingTriggerClass {}
