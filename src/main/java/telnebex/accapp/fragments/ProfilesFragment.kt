/*
 * Lists profiles from ProfileDao's LiveData and, through askText dialogs, saves the daemon's
 * current config under a new name, applies one, or edits, renames and deletes it. Database writes
 * and acc calls run in coroutines on the view lifecycle scope via launch, and every name passes
 * askName's checks before it is used.
 */
package telnebex.accapp.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import telnebex.accapp.R
import telnebex.accapp._interface.OnProfileClickListener
import telnebex.accapp.database.ProfileDatabase
import telnebex.accapp.models.AccaProfile
import telnebex.accapp.utils.AccUtils
import telnebex.accapp.utils.askText
import telnebex.accapp.utils.toast

/** The saved charging profiles: save the daemon's config under a name, apply, edit, rename, delete. */
class ProfilesFragment : Fragment(), OnProfileClickListener {
    /**
     * Lazy because requireContext only works once the fragment is attached; the first use is in
     * onCreateView.
     */
    private val dao by lazy { ProfileDatabase.getDatabase(requireContext()).profileDao() }
    private val adapter = ProfilesAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's delete-all item is never added beside the activity's
        // profiles item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.profiles_fragment, container, false)
        val list = view.findViewById<RecyclerView>(R.id.profilesRecyclerView)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        view.findViewById<View>(R.id.profilesSaveButton).setOnClickListener {
            askName("") { name ->
                val config = AccUtils.getConfig()
                // Uid 0 lets Room generate the key; the config is read live from the daemon, and
                // an unreadable one saves nothing.
                if (config != null) dao.insert(AccaProfile(0, name, config)) else toast(getString(R.string.command_failed))
            }
        }
        // Every table change refills the adapter, so saves, edits and deletes show up without a
        // manual refresh.
        dao.getAllProfiles().observe(viewLifecycleOwner) { adapter.profiles = it }
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(R.string.delete_all).setOnMenuItemClickListener {
            launch { dao.deleteAll() }
            true
        }
    }

    /**
     * Coroutines start on the main thread and are cancelled when the fragment's view is destroyed.
     */
    private fun launch(block: suspend () -> Unit) = viewLifecycleOwner.lifecycleScope.launch { block() }

    /** Asks for a profile name; an empty one or one that a profile has is refused with a message. */
    private fun askName(initial: String, onOk: suspend (String) -> Unit) =
        askText(R.string.profile_name, initial, InputType.TYPE_CLASS_TEXT) { name ->
            launch {
                // Empty is checked first so the database is not queried for it; renaming a profile
                // to its own name is refused as taken, since that profile already has it.
                when {
                    name.isEmpty() -> toast(getString(R.string.profile_name_empty))
                    withContext(Dispatchers.IO) { dao.getProfileByName(name) }.isNotEmpty() ->
                        toast(getString(R.string.profile_name_taken))
                    else -> onOk(name)
                }
            }
        }

    override fun onProfileClick(profile: AccaProfile) {
        launch {
            val config = profile.accConfig
            // Success needs a stored config and exit code 0 from acc -s; anything else, including
            // su failing to start (-1), shows command_failed.
            if (config != null && AccUtils.applyConfig(config).exitCode == 0) {
                toast(getString(R.string.profile_applied, profile.profileName))
            } else {
                toast(getString(R.string.command_failed))
            }
        }
    }

    override fun onProfileLongClick(profile: AccaProfile) {
        AlertDialog.Builder(requireContext()).setTitle(profile.profileName)
            .setItems(arrayOf(getString(R.string.edit), getString(R.string.rename), getString(R.string.delete))) { _, which ->
                when (which) {
                    0 -> editProfile(profile)
                    1 -> renameProfile(profile)
                    else -> deleteProfile(profile)
                }
            }
            .show()
    }

    override fun editProfile(profile: AccaProfile) {
        launch {
            // Reads the row again by uid so editing starts from what is stored; if it was deleted
            // meanwhile nothing opens.
            val stored = dao.getProfileById(profile.uid) ?: return@launch
            val text = stored.accConfig?.let { AccUtils.configLines(it).joinToString("\n") } ?: ""
            askText(R.string.edit, text, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE) { edited ->
                try {
                    // A missing key, a bad number or a flag other than true/false throws here, and
                    // the message names the key; nothing is written then.
                    val config = AccUtils.parseConfig(edited)
                    // askText's callback is not a coroutine, so the update needs its own launch.
                    launch { dao.update(stored.copy(accConfig = config)) }
                } catch (e: IllegalArgumentException) {
                    toast(getString(R.string.config_malformed, e.message))
                }
            }
        }
    }

    override fun renameProfile(profile: AccaProfile) {
        askName(profile.profileName ?: "") { dao.update(profile.copy(profileName = it)) }
    }

    override fun deleteProfile(profile: AccaProfile) {
        // Room deletes the row matching the profile's uid.
        launch { dao.delete(profile) }
    }
}
