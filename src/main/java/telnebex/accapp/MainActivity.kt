/*
 * Hosts the app's two fragments in the window's content area and adds the options item that
 * switches to the profiles screen.
 */
package telnebex.accapp

import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import telnebex.accapp.fragments.DashboardFragment
import telnebex.accapp.fragments.ProfilesFragment

/** The start: shows the dashboard; its menu opens the profiles screen. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the shown fragment, so adding the
        // dashboard again would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, DashboardFragment()).commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(R.string.profiles).setOnMenuItemClickListener {
            // The back stack entry lets Back return to the dashboard.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, ProfilesFragment())
                .addToBackStack(null).commit()
            true
        }
        return true
    }
}
