/*
 * Interface a loader uses to hand back parsed app lists, with null meaning the load failed.
 */
package com.ralviria.funnyfacedecoration.parser;

import java.util.ArrayList;

public interface AppConfigCallback {

    public void onSplashParsed(ArrayList applicationlist);

    public void onExitParsed(ArrayList applicationlist);
}
