/*
 * Contract for one profile entry's click action, given the calling context.
 */
package com.md.me.zone.meclick

import android.content.Context

interface MeClickInterface {
     fun onClick(context: Context)
}
