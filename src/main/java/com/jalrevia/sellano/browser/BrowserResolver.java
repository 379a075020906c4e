/*
 * Chooses one browser activity from a list of resolved activities and returns it as an explicit
 * ComponentName. A single static method tries six package names in a fixed order, and for each one
 * it scans the whole list from the start. The first package with a matching entry that has a
 * non-null ActivityInfo decides the result. Preference order therefore outranks list order, and
 * the method returns null when none of the six packages is present, which includes an empty list.
 */
package com.jalrevia.sellano.browser;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.Iterator;
import java.util.List;

public final class BrowserResolver {
    // Picks the first known browser among the resolved activities, in a fixed order of preference
    public static final ComponentName findPreferredBrowser(List<? extends ResolveInfo> list) {
        // obj carries each scan's hit from the loop to the check below it. Every scan resets obj
        // to null when its iterator runs out, so a miss never carries over the previous package's
        // entry or the last list element.
        Object obj;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // Matching is exact string equality on the package name, and if several entries share
            // that package, the first one in list order is taken.
            if ("com.android.chrome".equals(((ResolveInfo) obj).activityInfo.packageName)) {
                break;
            }
        }
        ComponentName componentName = null;
        ResolveInfo resolveInfo = (ResolveInfo) obj;
        if (resolveInfo != null) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            if (activityInfo != null) {
                // The component uses the activity's own class name, so the result targets that
                // specific activity and not just the package.
                componentName = new ComponentName(activityInfo.packageName, activityInfo.name);
            }
        }
        // Each later block runs only while no component has been found, so a match stops all
        // further scans. Example: if the list's first entry matches the fifth package and its
        // third entry matches the first package, the first block already returns the third entry
        // and the fifth package is never checked.
        if (componentName == null) {
            Iterator it2 = list.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it2.next();
                if ("com.sec.android.app.sbrowser".equals(((ResolveInfo) obj).activityInfo.packageName)) {
                    break;
                }
            }
            ResolveInfo resolveInfo2 = (ResolveInfo) obj;
            if (resolveInfo2 != null) {
                ActivityInfo activityInfo2 = resolveInfo2.activityInfo;
                if (activityInfo2 != null) {
                    componentName = new ComponentName(activityInfo2.packageName, activityInfo2.name);
                }
            }
        }
        if (componentName == null) {
            Iterator it3 = list.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it3.next();
                if ("com.UCMobile.intl".equals(((ResolveInfo) obj).activityInfo.packageName)) {
                    break;
                }
            }
            ResolveInfo resolveInfo3 = (ResolveInfo) obj;
            if (resolveInfo3 != null) {
                ActivityInfo activityInfo3 = resolveInfo3.activityInfo;
                if (activityInfo3 != null) {
                    componentName = new ComponentName(activityInfo3.packageName, activityInfo3.name);
                }
            }
        }
        if (componentName == null) {
            Iterator it4 = list.iterator();
            while (true) {
                if (!it4.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it4.next();
                if ("com.opera.mini.native".equals(((ResolveInfo) obj).activityInfo.packageName)) {
                    break;
                }
            }
            ResolveInfo resolveInfo4 = (ResolveInfo) obj;
            if (resolveInfo4 != null) {
                ActivityInfo activityInfo4 = resolveInfo4.activityInfo;
                if (activityInfo4 != null) {
                    componentName = new ComponentName(activityInfo4.packageName, activityInfo4.name);
                }
            }
        }
        if (componentName == null) {
            Iterator it5 = list.iterator();
            while (true) {
                if (!it5.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it5.next();
                if ("org.mozilla.firefox".equals(((ResolveInfo) obj).activityInfo.packageName)) {
                    break;
                }
            }
            ResolveInfo resolveInfo5 = (ResolveInfo) obj;
            if (resolveInfo5 != null) {
                ActivityInfo activityInfo5 = resolveInfo5.activityInfo;
                if (activityInfo5 != null) {
                    componentName = new ComponentName(activityInfo5.packageName, activityInfo5.name);
                }
            }
        }
        // The last candidate returns directly instead of falling through to the shared return, so
        // a miss here gives null.
        if (componentName == null) {
            Iterator it6 = list.iterator();
            while (true) {
                if (!it6.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it6.next();
                if ("mobi.mgeek.TunnyBrowser".equals(((ResolveInfo) obj).activityInfo.packageName)) {
                    break;
                }
            }
            ResolveInfo resolveInfo6 = (ResolveInfo) obj;
            if (resolveInfo6 != null) {
                ActivityInfo activityInfo6 = resolveInfo6.activityInfo;
                if (activityInfo6 != null) {
                    return new ComponentName(activityInfo6.packageName, activityInfo6.name);
                }
            }
            return null;
        }
        return componentName;
    }
}
