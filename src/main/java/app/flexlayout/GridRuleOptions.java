package app.flexlayout;

import grid.GridRule;

import http.BreakPointSpec;

/**
 * What a view's grid attributes give, gathered before the rule is registered: the rule with its
 * adapter and reference, and one breakpoint for each level (1, 2, 4, 8, 16) in that order.
 */
public final class GridRuleOptions {
    public final GridRule rule = new GridRule();
    public final BreakPointSpec first = new BreakPointSpec(1);
    public final BreakPointSpec second = new BreakPointSpec(2);
    public final BreakPointSpec third = new BreakPointSpec(4);
    public final BreakPointSpec fourth = new BreakPointSpec(8);
    public final BreakPointSpec fifth = new BreakPointSpec(16);

    /** "spring", "indent" or "permut": how the view adapts between breakpoints. */
    public void setAdapter(String adapter) {
        rule.adapter = adapter;
    }

    /** "window" or "component": what width the breakpoints are measured against. */
    public void setReference(String reference) {
        rule.reference = reference;
    }
}
