package app.spring;

import spring.ReboundSpring;

/** Told each time a spring moves; the over-scrollers switch springs or targets from here. */
public abstract class SpringListener {
    public void onSpringUpdate(ReboundSpring spring) {
    }
}
