package alvolor

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the bottom-sheet pickers (the plan's session picker and the coach picker): a Material
 * bottom-sheet dialog fragment; the subclasses set up the dialog and its list.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment()
