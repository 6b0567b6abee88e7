/*
 * Forwards onClick unchanged to the wrapped handler through Kotlin class delegation.
 */
package com.md.me.zone.meclick

class MeClickProxy(meClickInterface: MeClickInterface): MeClickInterface by meClickInterface {
}
