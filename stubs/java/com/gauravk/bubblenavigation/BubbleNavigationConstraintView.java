/*
 * Stand-in for the bubble navigation library's view (not served here). MainActivity only declares a
 * field of this type and never sets it, so the class has no members.
 */
package com.gauravk.bubblenavigation;

public class BubbleNavigationConstraintView {
}
