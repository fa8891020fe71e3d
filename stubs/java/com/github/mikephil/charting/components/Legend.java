// Stands in for MPAndroidChart 3.1's com.github.mikephil.charting.components.Legend (only its on/off switch is used; no legend is drawn).
package com.github.mikephil.charting.components;

/**
 * Empty body, unlike MPAndroidChart's Legend with its entries and layout.
 */
public class Legend extends ComponentBase {
}
