package com.RalraRel.Reference.Unlined;

import com.RalraRel.Reference.Activities.SplashActivity;

public class ClassM {

    private String packageName;

    public void cT(String packageName) {
        this.packageName = packageName;
    }

    // Whether the name handed to cT is the application's own, which SplashActivity keeps in P.
    public boolean iMPN() {
        // False when cT was never called or P differs, including when P is null.
        return packageName != null && packageName.equals(SplashActivity.P);
    }
}
