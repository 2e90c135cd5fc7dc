/* Stand-in for MPAndroidChart's Legend (not on Maven Central; called by ProGuard names): a colour box and the label
   of each data set, under the chart. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
