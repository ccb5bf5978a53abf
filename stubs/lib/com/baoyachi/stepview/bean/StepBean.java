// Stand-in for the StepView library (com.baoyachi.stepview.bean.StepBean): one step, its text and
// its state (1 completed, 0 the step in attention, anything else not reached).
package com.baoyachi.stepview.bean;

public class StepBean {
    private final String name;
    private final int state;

    public StepBean(String name, int state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }
}
