/*
 * Tests the profiles screen under Robolectric. Before each test, the sample config is written into
 * the state directory, the app is started and the profiles menu is opened. Tests then insert
 * profiles straight through the DAO or drive the UI: the save button, a tap on a row, or the
 * long-press dialog. Each test checks the row labels, the toasts, the daemon's config text or the
 * stored rows. After each test, the database singleton is closed and cleared, so every test begins
 * with a new database.
 */
package telnebex.accapp

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import telnebex.accapp.database.ConfigConverter
import telnebex.accapp.database.ProfileDatabase
import telnebex.accapp.models.AccConfig.ConfigCapacity
import telnebex.accapp.models.AccConfig.ConfigCoolDown
import telnebex.accapp.models.AccConfig.ConfigTemperature
import telnebex.accapp.models.AccConfig.ConfigVoltage
import telnebex.accapp.models.AccaProfile
import telnebex.accapp.utils.AccUtils
import java.io.File

class ProfilesTest : AppTest() {
    /**
     * The getter looks the DAO up on every use, so after closeDatabase clears the singleton, the
     * next access goes through getDatabase again.
     */
    private val dao get() = ProfileDatabase.getDatabase(activity).profileDao()
    private lateinit var list: RecyclerView

    @Before
    fun openProfiles() {
        // The config is written before start(), so it is already in place when the app launches.
        File(state, "config").writeText(sampleConfig)
        start()
        clickMenu(activity.getString(R.string.profiles))
        // Reading the lateinit list before the fragment has built its RecyclerView would throw, so
        // this waits for the view first.
        waitFor { activity.findViewById<RecyclerView>(R.id.profilesRecyclerView) != null }
        list = activity.findViewById(R.id.profilesRecyclerView)
    }

    @After
    fun closeDatabase() {
        // INSTANCE is a private static field, so reflection is the only way here to close the
        // database and set it to null for the next test.
        val field = ProfileDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as ProfileDatabase?)?.close()
        field.set(null, null)
    }

    /**
     * Only laid-out children are read, not every adapter item, and each row must hold a text1
     * TextView.
     */
    private fun shown() = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(android.R.id.text1).text.toString() }

    /**
     * single() throws if no profile or more than one profile has the name, so this also checks
     * that names are unique.
     */
    private fun profile(name: String) = runBlocking(Dispatchers.IO) { dao.getProfileByName(name).single() }

    private fun add(vararg names: String, configText: String = sampleConfig) {
        val config = AccUtils.parseConfig(configText)
        // A uid of 0 leaves the id for the database to assign; storageRules checks that these ids
        // are positive and rising.
        runBlocking { names.forEach { dao.insert(AccaProfile(0, it, config)) } }
        // The list shows the newest profile first, so add("a", "b") expects the rows ["b", "a"].
        waitFor { shown() == names.reversed() }
    }

    /**
     * row is a child index; item is an index into the long-press menu, where 0 is edit, 1 is
     * rename and 2 is delete.
     */
    private fun longPressAndChoose(row: Int, item: Int) {
        list.getChildAt(row).performLongClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item)
        // Edit and rename open a second dialog with an edit field; delete opens none, so for item
        // 2 the condition holds at once.
        waitFor { ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(android.R.id.edit) != null || item == 2 }
    }

    private fun saveAs(name: String) {
        activity.findViewById<TextView>(R.id.profilesSaveButton).performClick()
        answer(name)
    }

    @Test
    fun listShowsProfilesNewestFirst() = add("first", "second", "third")

    @Test
    fun saveStoresTheDaemonsConfigUnderANewName() {
        saveAs("Daily")
        waitFor { shown() == listOf("Daily") }
        assertEquals(AccUtils.parseConfig(sampleConfig), profile("Daily").accConfig)
        // An empty name and a name already in use are both rejected with a toast, and the list
        // keeps its single row.
        saveAs("")
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.profile_name_empty) }
        saveAs("Daily")
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.profile_name_taken) }
        assertEquals(listOf("Daily"), shown())
    }

    @Test
    fun tapAppliesTheProfileToTheDaemon() {
        // The pause capacity is changed to 60, so the applied config can be told apart from the
        // sample written during setup.
        add("Travel", configText = sampleConfig.replace("pause_capacity=80", "pause_capacity=60"))
        list.getChildAt(0).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.profile_applied, "Travel") }
        assertTrue("pause_capacity=60" in config())
    }

    @Test
    fun longPressOffersEditRenameDelete() {
        add("Travel")
        list.getChildAt(0).performLongClick()
        val items = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).items.map { it.toString() }
        assertEquals(listOf(R.string.edit, R.string.rename, R.string.delete).map { activity.getString(it) }, items)
    }

    @Test
    fun renameKeepsTheNameRules() {
        add("Travel", "Night")
        // With the newest first, row 1 is "Travel"; renaming it to "Night" clashes with the other
        // profile.
        longPressAndChoose(1, 1)
        answer("Night")
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.profile_name_taken) }
        longPressAndChoose(1, 1)
        answer("Road")
        waitFor { shown() == listOf("Night", "Road") }
    }

    @Test
    fun editLoadsShowsAndSavesTheConfig() {
        add("Travel")
        longPressAndChoose(0, 0)
        val text = ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(android.R.id.edit).text.toString()
        assertEquals(AccUtils.configLines(AccUtils.parseConfig(sampleConfig)), text.lines())
        // A value that does not parse yields a toast that quotes the offending line.
        answer(text.replace("pause_capacity=80", "pause_capacity=abc"))
        assertEquals(activity.getString(R.string.config_malformed, "pause_capacity=abc"), ShadowToast.getTextOfLatestToast())
        longPressAndChoose(0, 0)
        answer(text.replace("pause_capacity=80", "pause_capacity=65"))
        waitFor { profile("Travel").accConfig!!.configCapacity.pause == 65 }
    }

    @Test
    fun deleteRemovesTheProfile() {
        add("Travel", "Night")
        // Row 0 is "Night", the newest profile, so only "Travel" should remain.
        longPressAndChoose(0, 2)
        waitFor { shown() == listOf("Travel") }
    }

    @Test
    fun deleteAllEmptiesTheList() {
        add("Travel", "Night")
        clickMenu(activity.getString(R.string.delete_all))
        waitFor { shown().isEmpty() }
    }

    @Test
    fun storageRules() {
        // Capacity is stored as space-separated numbers; the other types are checked by round trip
        // only, and null maps to null in both directions.
        assertEquals("5 70 80", ConfigConverter.fromConfigCapacity(ConfigCapacity(5, 70, 80)))
        assertEquals(ConfigCapacity(5, 70, 80), ConfigConverter.toConfigCapacity("5 70 80"))
        assertEquals(ConfigVoltage(4200), ConfigConverter.toConfigVoltage(ConfigConverter.fromConfigVoltage(ConfigVoltage(4200))))
        assertEquals(ConfigTemperature(40, 45, 90), ConfigConverter.toConfigTemperature(ConfigConverter.fromConfigTemperature(ConfigTemperature(40, 45, 90))))
        assertEquals(ConfigCoolDown(50, 10), ConfigConverter.toConfigCoolDown(ConfigConverter.fromConfigCoolDown(ConfigCoolDown(50, 10))))
        assertNull(ConfigConverter.fromConfigCapacity(null))
        assertNull(ConfigConverter.toConfigCoolDown(null))
        runBlocking {
            dao.insert(AccaProfile(0, "empty", null))
            dao.insert(AccaProfile(0, "other", null))
        }
        val stored = profile("empty")
        // Ids follow insertion order, and a null config survives a store and a load by id.
        assertTrue(stored.uid > 0 && profile("other").uid > stored.uid)
        assertNull(runBlocking { dao.getProfileById(stored.uid) }!!.accConfig)
    }
}
