/*
 * One event of an alarm policy. The outputs it triggers sit in a live list that callers fill
 * directly.
 */
package com.evlevio.smarthome.viewer.bean.config;

import com.evlevio.smarthome.viewer.bean.output.OutputBean;

import java.util.ArrayList;
import java.util.List;

public class PolicyEventBean {
    private final List<OutputBean> outputList = new ArrayList<>();

    public List<OutputBean> getOutputList() {
        return outputList;
    }
}
