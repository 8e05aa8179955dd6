/*
 * Inflates a view-binding layout and shows text from a fragment-scoped PersonalViewModel, updating
 * the label whenever that LiveData changes. The binding is held only while the view exists and is
 * cleared in onDestroyView.
 */
package com.jk.resume.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jk.resume.databinding.FragmentPersonalBinding
import com.jk.resume.ui.viewmodel.PersonalViewModel

class PersonalFragment : Fragment() {

    private var _binding: FragmentPersonalBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val personalViewModel =
            ViewModelProvider(this).get(PersonalViewModel::class.java)

        _binding = FragmentPersonalBinding.inflate(inflater, container, false)
        val root: View = binding.root

        val textView: TextView = binding.textNotifications
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so this
        // callback never runs against a cleared binding.
        personalViewModel.text.observe(viewLifecycleOwner) {
            textView.text = it
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference releases the destroyed view hierarchy; any read of binding after
        // this throws.
        _binding = null
    }
}
