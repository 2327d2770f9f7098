package com.vivo.systemlighteffect.panellight;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The panel light sweeps its arcs over the whole panel once it has a size. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PanelSurfaceLightEffectTest {

    @Test
    public void arcsFollowTheSizeTheEffectIsGiven() {
        PanelSurfaceLightEffect effect = new PanelSurfaceLightEffect(RuntimeEnvironment.getApplication());
        effect.onSizeChanged(1000, 500, 0, 0);
        // Row 2 holds the shape widths, the first one 0.3 of the arc width.
        assertEquals(300f, effect.arcParams[2][0], 0.01f);
    }
}
