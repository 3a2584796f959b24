/*
 * Implements two unrelated callbacks on one object: a listener for loaded native ads and a
 * callback for scheduled report transport, with the constructor objects typed Any and cast
 * differently by each callback. When the transport callback runs, it completes a task with the
 * report or with the error, and it can first wait up to two seconds on a background runnable. When
 * an ad loads, it drops the ad if the activity is going away. Otherwise it destroys the ad held
 * before, inflates a large or small layout, binds each asset to its view and hides views whose
 * asset is missing. It then stores the ad and swaps the new view into the frame layout. Which
 * callback is invoked decides which casts must succeed, so the loader has to be built with objects
 * of the kinds that callback expects.
 */
package app.ads

import android.app.Activity
import android.os.RemoteException
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.pelralio.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.NativeAdImpl
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.ads.internal.util.client.AppLogger
import com.google.android.gms.internal.ads.MediaContentWrapper
import com.google.firebase.crashlytics.internal.send.ReportQueue
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.google.android.datatransport.TransportScheduleCallback
import com.google.firebase.crashlytics.internal.send.LatchRunnable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

// The flag and the three objects serve either the native ad callback or the report scheduling callback.
class NativeAdLoader(
    private val useLargeLayout: Boolean,
    private val context: Any,
    private val adManager: Any,
    private val frameLayout: Any
): NativeAd.OnNativeAdLoadedListener, TransportScheduleCallback {

    /**
     * The three constructor objects are read here as queue, completion source and report, so this
     * path needs the loader built with those kinds. Each trySet call does nothing if the task is
     * already complete, so the task ends with at most one outcome.
     */
    override fun onSchedule(error: Exception?) {
        val reportQueue = context as ReportQueue
        @Suppress("UNCHECKED_CAST")
        val completionSource = adManager as TaskCompletionSource<CrashlyticsReportWithSessionId>
        val report = frameLayout as CrashlyticsReportWithSessionId

        // An error fails the task at once and skips any waiting.
        if (error != null) {
            completionSource.trySetException(error)
        } else {
            // Without the flag the report is delivered immediately, with no background run and no
            // wait.
            if (useLargeLayout) {
                // Flush on a separate thread and wait up to two seconds, keeping the interrupt for later
                val latch = CountDownLatch(1)
                // The runnable receives the latch, so the wait below ends as soon as it counts
                // down, or when two seconds pass.
                Thread(LatchRunnable(reportQueue, 3, latch)).start()
                var interrupted = false
                try {
                    // The deadline is fixed once, and after an interruption the remaining time is
                    // recomputed from it, so the whole wait never goes past two seconds. For
                    // example, an interruption after 0.5 s leaves about 1.5 s. Once the deadline
                    // has passed, the remaining time is zero or negative and await returns at
                    // once.
                    var remainingNanos = TimeUnit.SECONDS.toNanos(2L)
                    val end = System.nanoTime() + remainingNanos
                    while (true) {
                        try {
                            latch.await(remainingNanos, TimeUnit.NANOSECONDS)
                            // The loop ends whether await saw the count reach zero or timed out,
                            // so a slow runnable never blocks the result.
                            break
                        } catch (e: InterruptedException) {
                            remainingNanos = end - System.nanoTime()
                            interrupted = true
                        }
                    }
                } finally {
                    // Catching InterruptedException clears the thread's interrupt status, so it is
                    // set again here for callers further up.
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            // The result is set even when the latch timed out before reaching zero.
            completionSource.trySetResult(report)
        }
    }

    /**
     * On this path the constructor objects are read as activity, manager and frame layout.
     */
    override fun onNativeAdLoaded(ad: NativeAdImpl) {
        val activity = context as Activity
        val adManager = this.adManager as AdManager
        val frameLayout = this.frameLayout as FrameLayout

        // While the activity is going away the incoming ad is released, neither stored nor shown
        if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
            try {
                // A RemoteException while releasing is logged and ignored, and the method still
                // returns without binding anything.
                ad.binder.destroy()
            } catch (e: RemoteException) {
                AppLogger.logError("", e)
            }
            return
        }

        // The ad already held is destroyed before the new one is bound, and the code expects it to
        // be a NativeAdImpl.
        val previousAd = adManager.nativeAd
        if (previousAd != null) {
            try {
                (previousAd as NativeAdImpl).binder.destroy()
            } catch (e: RemoteException) {
                AppLogger.logError("", e)
            }
        }

        // The layout is inflated without a parent and attached to the frame layout only at the
        // end.
        val adUnifiedLayout = if (useLargeLayout) {
            activity.layoutInflater.inflate(R.layout.ad_unified, null) as NativeAdView
        } else {
            activity.layoutInflater.inflate(R.layout.ad_unified_small, null) as NativeAdView
        }

        ad.let { ad ->
            val nativeAdApi = ad.binder

            // Media, body, price and store are bound only in the large layout, and the small
            // layout leaves those views unassigned.
            if (useLargeLayout) {
                with(adUnifiedLayout) {

                    mediaView = adUnifiedLayout.findViewById(R.id.ad_media)
                    val mediaContent = try {
                        // A null media content, or a failed call, passes null to the media view.
                        if (nativeAdApi.getMediaContent() != null) MediaContentWrapper(nativeAdApi.getMediaContent()) else null
                    } catch (e: RemoteException) {
                        AppLogger.logError("", e)
                        null
                    }
                    mediaView.setMediaContent(mediaContent)

                    bodyView = findViewById(R.id.ad_body)
                    priceView = findViewById(R.id.ad_price)
                    storeView = findViewById(R.id.ad_store)

                    // Each optional text asset is read twice: the first read decides visibility
                    // and the second supplies the text. If the second call fails, the view stays
                    // visible with null text.
                    val body = try {
                        nativeAdApi.getBody()
                    } catch (e: RemoteException) {
                        AppLogger.logError("", e)
                        null
                    }
                    if (body == null) {
                        bodyView.visibility = View.GONE
                    } else {
                        bodyView.visibility = View.VISIBLE
                        (bodyView as TextView).text = try {
                            nativeAdApi.getBody()
                        } catch (e: RemoteException) {
                            AppLogger.logError("", e)
                            null
                        }
                    }

                    val price = try {
                        nativeAdApi.getPrice()
                    } catch (e: RemoteException) {
                        AppLogger.logError("", e)
                        null
                    }
                    if (price == null) {
                        priceView.visibility = View.GONE
                    } else {
                        priceView.visibility = View.VISIBLE
                        (priceView as TextView).text = try {
                            nativeAdApi.getPrice()
                        } catch (e: RemoteException) {
                            AppLogger.logError("", e)
                            null
                        }
                    }

                    val store = try {
                        nativeAdApi.getStore()
                    } catch (e: RemoteException) {
                        AppLogger.logError("", e)
                        null
                    }
                    if (store == null) {
                        storeView.visibility = View.GONE
                    } else {
                        storeView.visibility = View.VISIBLE
                        (storeView as TextView).text = try {
                            nativeAdApi.getStore()
                        } catch (e: RemoteException) {
                            AppLogger.logError("", e)
                            null
                        }
                    }
                }
            }

            with(adUnifiedLayout) {
                headlineView = findViewById(R.id.ad_headline)
                callToActionView = findViewById(R.id.ad_call_to_action)
                iconView = findViewById(R.id.ad_app_icon)
                starRatingView = findViewById(R.id.ad_stars)
                advertiserView = findViewById(R.id.ad_advertiser)

                (headlineView as TextView).text = try {
                    nativeAdApi.getHeadline()
                } catch (e: RemoteException) {
                    AppLogger.logError("", e)
                    null
                }

                val callToAction = try {
                    nativeAdApi.getCallToAction()
                } catch (e: RemoteException) {
                    AppLogger.logError("", e)
                    null
                }
                // A missing call to action hides the button, and otherwise its label is read again
                // from the binder.
                if (callToAction == null) {
                    callToActionView.visibility = View.GONE
                } else {
                    callToActionView.visibility = View.VISIBLE
                    (callToActionView as Button).text = try {
                        nativeAdApi.getCallToAction()
                    } catch (e: RemoteException) {
                        AppLogger.logError("", e)
                        null
                    }
                }

                // The icon comes from the ad object itself rather than from the binder, so it
                // needs no RemoteException handling.
                val icon = ad.icon
                if (icon == null) {
                    iconView.visibility = View.GONE
                } else {
                    (iconView as ImageView).setImageDrawable(icon.drawable)
                    iconView.visibility = View.VISIBLE
                }

                // A rating of -1 means the ad has none
                val starRating = try {
                    // A failed call, or a rating of -1, hides the stars.
                    nativeAdApi.getStarRating().takeIf { it != -1.0 }
                } catch (e: RemoteException) {
                    AppLogger.logError("", e)
                    null
                }
                if (starRating == null) {
                    starRatingView.visibility = View.GONE
                } else {
                    (starRatingView as RatingBar).rating = try {
                        nativeAdApi.getStarRating().takeIf { it != -1.0 }
                    } catch (e: RemoteException) {
                        AppLogger.logError("", e)
                        null
                    }!!.toFloat()
                    starRatingView.visibility = View.VISIBLE
                }

                val advertiser = try {
                    nativeAdApi.getAdvertiser()
                } catch (e: RemoteException) {
                    AppLogger.logError("", e)
                    null
                }
                // The advertiser follows the same read-twice pattern, and its view is made visible
                // only after the text is set.
                if (advertiser == null) {
                    advertiserView.visibility = View.GONE
                } else {
                    (advertiserView as TextView).text = try {
                        nativeAdApi.getAdvertiser()
                    } catch (e: RemoteException) {
                        AppLogger.logError("", e)
                        null
                    }
                    advertiserView.visibility = View.VISIBLE
                }

                // The manager keeps this ad, so the next load destroys it before binding its
                // replacement.
                adManager.nativeAd = ad
                // Every asset view is assigned before the ad is handed to the view, so the view is
                // fully set up when it receives the ad.
                setNativeAd(ad)
            }

            // Clearing the frame first leaves it holding only the newest ad view.
            frameLayout.removeAllViews()
            frameLayout.addView(adUnifiedLayout)
        }
    }
}
