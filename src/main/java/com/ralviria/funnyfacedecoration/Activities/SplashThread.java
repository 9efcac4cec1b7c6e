/*
 * Background thread that dismisses the activity's progress dialog after a two-second wait.
 */
package com.ralviria.funnyfacedecoration.Activities;

class SplashThread extends Thread {
    final MainActivity activity;

    SplashThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        try {
            // Sleeps for 2000 ms, about two seconds.
            Thread.sleep(2000L);
            // The dialog is dismissed only if it is still showing.
            if (this.activity.progressDialog.isShowing())
                this.activity.progressDialog.dismiss();
        } catch (InterruptedException e) {
            // If interrupted during the wait, the dialog is left as it is.
            e.printStackTrace();
        }
    }
}
