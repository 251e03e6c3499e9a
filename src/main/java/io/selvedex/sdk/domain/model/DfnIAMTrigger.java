package io.selvedex.sdk.domain.model;

/**
 * An event that shows an in-app message; of several matching messages the highest priority wins.
 */
public class DfnIAMTrigger {
    public final String type;
    public final String evt;
    public final int priority;

    public DfnIAMTrigger(String type, String evt, int priority) {
        this.type = type;
        this.evt = evt;
        this.priority = priority;
    }

    @Override
    public String toString() {
        return "DfnIAMTrigger{type='" + type + "', evt='" + evt + "', priority=" + priority + '}';
    }
}
