/*
 * Callback contract for reporting a click, a long click, or an edit, rename or delete request on
 * an AccaProfile.
 */
package telnebex.accapp._interface

import telnebex.accapp.models.AccaProfile

interface OnProfileClickListener {
    fun onProfileClick(profile: AccaProfile)
    fun onProfileLongClick(profile: AccaProfile)
    fun editProfile(profile: AccaProfile)
    fun renameProfile(profile: AccaProfile)
    fun deleteProfile(profile: AccaProfile)
}
