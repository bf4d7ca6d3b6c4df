/*
 * Holds three public static int arrays of literal values that other code reads by field name. The
 * first has one entry, the second eighteen and the third two.
 */
package app.ui;

public final class StyleableIds {
      public static final int[] matchTextView_singleLine = {2130903147};
      public static final int[] flexboxLayout={2130903168, 2130903169, 2130903170, 2130903171, 2130903172, 2130903173, 2130903174, 2130903175, 2130903176, 2130903177, 2130903178, 2130903179, 2130903180, 2130903181, 2130903182, 2130903183, 2130903184, 2130903185};

public static  final int[] flexboxLayout_layout={2130903233, 2130903852};
}
