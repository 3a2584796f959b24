// Stand-in for AdColony 4.8.0 (unserved ad SDK): the alert-dialog holder (named into Glide's package by the build; not Glide). Only the members ads/web calls.
package com.bumptech.glide.manager;

import ads.web.AdMessage;
import android.app.AlertDialog;

public abstract class r_2 {
    public boolean d;
    public AdMessage e;
    public AlertDialog f;

    public abstract void a(AdMessage message);
}
