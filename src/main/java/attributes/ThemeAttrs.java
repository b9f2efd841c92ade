/*
 * Holds two fixed tables of attribute resource IDs, one for themes and one for views; the abstract
 * class is never instantiated.
 */
package attributes;

public abstract class ThemeAttrs {
   public static final int[] themeAttrIds = {2130903091, 2130903359, 2130903360, 2130903959, 2130904039, 2130904040, 2130904345};
   public static final int[] viewAttrIds = {16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 2130903712, 2130903713, 2130903714, 2130903771, 2130903776, 2130903777, 2130903778};
}
