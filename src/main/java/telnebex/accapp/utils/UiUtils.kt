package telnebex.accapp.utils

import android.app.AlertDialog
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment

fun Fragment.toast(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

/** Asks for text in a dialog (its field has the id android.R.id.edit) and hands it, trimmed, to onOk. */
fun Fragment.askText(title: Int, initial: String, inputType: Int, onOk: (String) -> Unit) {
    val input = EditText(requireContext())
    input.id = android.R.id.edit
    input.inputType = inputType
    input.setText(initial)
    AlertDialog.Builder(requireContext()).setTitle(title).setView(input)
        .setPositiveButton(android.R.string.ok) { _, _ -> onOk(input.text.toString().trim()) }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
