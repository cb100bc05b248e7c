package com.dordanix.galsazo.modulepackage.findFarmWork.bean;

import java.io.Serializable;

/**
 * Tells a module screen which app started it (1, 2 or 3; 3 is this government app), which picks
 * its colours and checks.
 */
public class InBean implements Serializable {

    private int whitchApp;

    public int getWhitchApp() {
        return whitchApp;
    }

    public void setWhitchApp(int whitchApp) {
        this.whitchApp = whitchApp;
    }
}
