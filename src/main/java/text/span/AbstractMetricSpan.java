/*
 * Empty base joining a metric-affecting span with TextStyleProvider.
 */
package text.span;

import android.text.style.MetricAffectingSpan;
import android.text.style.UpdateAppearance;

public abstract class AbstractMetricSpan extends MetricAffectingSpan implements UpdateAppearance, TextStyleProvider {}
