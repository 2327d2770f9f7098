package com.vivo.rxui.view.splitview.impl;

/** The parameters a SizeBasedSplitStrategy is set up with (initByStrategyParams); no members of its own. */
public class SplitStrategyParams {
}
