/*
 * Steps a Calendar by one day when a navigation button is clicked, then reloads the devotional for
 * the new month and day. The calendar is mutated in place, so repeated clicks accumulate, and
 * listeners built with the same Calendar instance see each other's moves. After the date changes,
 * the activity loads the entry from its repository with the given preferences and then refreshes
 * its view.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.pelralio.ActivityDevocional;

import app.workdb.DataStore;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

/**
 * Moves the devotional one day back (action 0) or forward (any other action).
 */
public final class DateNavigationClickListener implements View.OnClickListener {
    /**
     * 0 steps one day back; every other value steps one day forward.
     */
    public final int action;
    public final Calendar calendar;
    public final ActivityDevocional activity;
    public final SharedPreferences preferences;

    public DateNavigationClickListener(Calendar calendar, ActivityDevocional activityDevocional, SharedPreferences preferences, int action) {
        this.action = action;
        this.calendar = calendar;
        this.activity = activityDevocional;
        this.preferences = preferences;
    }

    @Override
    public final void onClick(View view) {
        ActivityDevocional activityDevocional;
        Calendar calendar;
        SharedPreferences preferences;
        switch (this.action) {
            case 0:
                calendar = this.calendar;
                activityDevocional = this.activity;
                preferences = this.preferences;
                Intrinsics.checkNotNullParameter(activityDevocional, "this$0");
                // add() rolls over month and year, so going back from 1 January gives 31 December
                // of the year before, loaded as month 12, day 31.
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                // Calendar.MONTH is zero-based; adding 1 gives the 1 to 12 month the loader
                // receives, e.g. March is 2 and becomes 3.
                int mesSelecionado0 = calendar.get(Calendar.MONTH) + 1;
                int diaSelecionado0 = calendar.get(Calendar.DAY_OF_MONTH);
                DataStore repositorioDevocional0 = activityDevocional.repositorioDevocional;
                // The calendar has already moved when this throws, so a missing repository leaves
                // the date changed without a reload.
                if (repositorioDevocional0 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("repositorioDevocional");
                    throw null;
                }

                Intrinsics.checkNotNullExpressionValue(preferences, "mSharedPref");
                activityDevocional.loadDevotional(mesSelecionado0, diaSelecionado0, repositorioDevocional0, preferences);
                activityDevocional.refreshView();
                return;

            default:
                calendar = this.calendar;
                activityDevocional = this.activity;
                preferences = this.preferences;
                Intrinsics.checkNotNullParameter(activityDevocional, "this$0");
                // Moving forward from 28 February in a non-leap year lands on 1 March, passed as
                // month 3, day 1.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                int mesSelecionado1 = calendar.get(Calendar.MONTH) + 1;
                int diaSelecionado1 = calendar.get(Calendar.DAY_OF_MONTH);
                DataStore repositorioDevocional1 = activityDevocional.repositorioDevocional;
                if (repositorioDevocional1 != null) {
                    Intrinsics.checkNotNullExpressionValue(preferences, "mSharedPref");
                    activityDevocional.loadDevotional(mesSelecionado1, diaSelecionado1, repositorioDevocional1, preferences);
                    activityDevocional.refreshView();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("repositorioDevocional");
                    throw null;
                }
        }
    }
}
