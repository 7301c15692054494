/*
 * Robolectric tests that render the kit's view models through ComponentVMItemAdapter in a
 * RecyclerView, which fills a fresh AppCompatActivity, and then check the bound views. show builds
 * and lays out the list, and idle pumps the main looper so that values published by the view
 * models reach their views. A test that pushes new values after show must call idle again before
 * it asserts. Some tests take a cell with getChildAt and rebind it through setViewModel to check
 * that nothing from the earlier model is left behind.
 */
package com.lorvivik.protect.components

import android.os.Looper
import android.text.InputType
import android.view.animation.Transformation
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.lorvivik.protect.components.card.icontitle.IconTitleCardViewModel
import com.lorvivik.protect.components.card.icontitle.IconTitleCheckableCardViewModel
import com.lorvivik.protect.components.card.icontitleswitch.IconTitleSwitchCardViewModel
import com.lorvivik.protect.components.cell.circleimagetitlecell.CircleImageTitleCell
import com.lorvivik.protect.components.cell.circleimagetitlecell.CircleImageTitleCellViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.cell.formtextfield.FormTextFieldCellViewModel
import com.lorvivik.protect.components.cell.passcodecell.PasscodeCell
import com.lorvivik.protect.components.cell.passcodecell.PasscodeCellViewModel
import com.lorvivik.protect.components.cell.titleloading.LoadingCircleIndefiniteAnimation
import com.lorvivik.protect.components.cell.titleloading.LoadingCircleView
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.cell.titleswitch.TitleSwitchCellViewModel
import com.lorvivik.protect.components.common.ComponentVMItemAdapter
import com.lorvivik.protect.components.common.QuietSwitchCompat
import com.lorvivik.protect.components.helper.FormTextfieldValidityType
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The kit's cells rendered by its own list adapter, from their view models. */
@RunWith(RobolectricTestRunner::class)
class ComponentListTest {

    /**
     * Each call builds a new activity and list. With no items, as in the loading-circle test, it
     * still gives an attached list whose context can be used.
     */
    private fun show(vararg items: AbstractComponentViewModel): RecyclerView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = ComponentVMItemAdapter(items.toList())
        // The list becomes the activity's content before idling, so that the idle pass can lay out
        // and bind its rows.
        activity.setContentView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        idle()
        return list
    }

    /** The cells' view models publish through subjects observed on the main thread. */
    private fun idle() {
        // The 20 rounds advance the looper's clock by 16 ms each, 320 ms in all. The 5 ms real
        // sleeps give values arriving from other threads time to be posted before the next round.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
    }

    @Test
    fun switchCellShowsItsTitleAndReportsEachToggle() {
        val reported = ArrayList<Boolean>()
        // The callback records each reported state. Starting unchecked, two clicks must report
        // true and then false.
        val list = show(TitleSwitchCellViewModel(R.string.app_name, checked = false) { reported += it })
        assertEquals(list.context.getString(R.string.app_name), list.findViewById<TextView>(R.id.tscTitle).text.toString())
        val switch = list.findViewById<QuietSwitchCompat>(R.id.tscSwitchRight)
        switch.performClick()
        switch.performClick()
        assertEquals(listOf(true, false), reported)
    }

    @Test
    fun mandatoryDigitsFieldFlagsEmptyAndLettersButNotDigits() {
        // The same string resource serves as label and error, so the error is checked by its text.
        val vm = FormTextFieldCellViewModel(R.string.app_name, error = R.string.app_name,
            checkErrorType = listOf(FormTextfieldValidityType.MANDATORY, FormTextfieldValidityType.DIGITS_ONLY))
        val list = show(vm)
        val field = list.findViewById<TextInputLayout>(R.id.textInputLayout)
        val edit = field.editText as EditText
        // "12a" is not empty but holds a letter, so only the digits rule fails and the error
        // shows.
        edit.setText("12a")
        assertEquals(list.context.getString(R.string.app_name), field.error?.toString())
        edit.setText("1234")
        assertNull(field.error)
        // The view model's value follows the text typed into the field.
        assertEquals("1234", vm.value)
        // Empty text fails the mandatory rule. The field stays visible and shows the error again.
        edit.setText("")
        assertEquals(View.VISIBLE, field.visibility)
        assertEquals(list.context.getString(R.string.app_name), field.error?.toString())
    }

    @Test
    fun switchCellsShowTheirOwnTitlesAfterTheListScrollsAndBack() {
        val titles = listOf(R.string.app_name, R.string.addDevice_keyfob_endInstall_ttl, R.string.addUser_keyfobInstall_newUser)
        // Forty cells cycle through three titles, so cell i has titles[i % 3]. Scrolling to the
        // end and back makes rows be rebound, which would expose a title left over from another
        // cell.
        val list = show(*Array(40) { TitleSwitchCellViewModel(titles[it % 3]) })
        list.scrollToPosition(39)
        idle()
        list.scrollToPosition(0)
        idle()
        for (i in 0 until list.childCount) {
            val cell = list.getChildAt(i)
            // The adapter position names the model, so a row at position 4 must show titles[1].
            val title = titles[list.getChildAdapterPosition(cell) % 3]
            assertEquals(list.context.getString(title), cell.findViewById<TextView>(R.id.tscTitle).text.toString())
        }
    }

    @Test
    fun numberFieldKeepsItsNumberInputType() {
        val list = show(FormTextFieldCellViewModel(R.string.app_name, inputType = InputType.TYPE_CLASS_NUMBER))
        val edit = list.findViewById<TextInputLayout>(R.id.textInputLayout).editText as EditText
        assertEquals(InputType.TYPE_CLASS_NUMBER, edit.inputType)
    }

    @Test
    fun cardSubtitleKeepsItsOwnColour() {
        val list = show(IconTitleCardViewModel(R.drawable.color_background_cell_pressed_beige_dark, title = R.string.app_name,
            subtitle = R.string.app_name, subtitleColorRes = R.color.red))
        // The subtitle must take the resolved red colour rather than the layout's default.
        assertEquals(list.context.getColor(R.color.red), list.findViewById<TextView>(R.id.itcdSubtitle).currentTextColor)
    }

    @Test
    fun iconTitleCellTitleKeepsItsOwnColour() {
        val list = show(IconTitleCellViewModel(R.drawable.color_background_cell_pressed_beige_dark, R.string.app_name, titleColorRes = R.color.red))
        assertEquals(list.context.getColor(R.color.red), list.findViewById<TextView>(R.id.itcTitle).currentTextColor)
    }

    @Test
    fun iconTitleCellDescriptionKeepsItsOwnColour() {
        val list = show(IconTitleCellViewModel(R.drawable.color_background_cell_pressed_beige_dark, R.string.app_name,
            description = R.string.app_name, descriptionColorRes = R.color.red))
        assertEquals(list.context.getColor(R.color.red), list.findViewById<TextView>(R.id.itcSubtitle).currentTextColor)
    }

    @Test
    fun contentLaterGivenToTitleOnlyCellsShows() {
        // Both models are built with a title only, so their content starts out without a value.
        val res = TitleContentCellViewModel(R.string.app_name)
        val formats = TitleContentCellViewModel(FormatStringFormats.StringRes(R.string.app_name))
        val list = show(res, formats)
        // New content is pushed through the models' subjects after binding. The idle that follows
        // lets it reach the rows before visibility is read.
        res.contentRes.onNext(R.string.app_name)
        formats.contentFormats.onNext(FormatStringFormats.StringSimple("Later"))
        idle()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), (0..1).map { list.getChildAt(it).findViewById<TextView>(R.id.tcContent).visibility })
    }

    @Test
    fun subtitleLaterGivenToCardsWithoutOneShows() {
        val card = IconTitleCardViewModel(R.drawable.color_background_cell_pressed_beige_dark, title = R.string.app_name)
        val switchCard = IconTitleSwitchCardViewModel(R.drawable.color_background_cell_pressed_beige_dark, title = R.string.app_name)
        val list = show(card, switchCard)
        // The two cards take different formats types for the same event: SimpleStringFormats for
        // one and LabelStringFormats for the other.
        card.subtitleWithFormatsEvent.onNext(SimpleStringFormats.StringSimple("Later"))
        switchCard.subtitleWithFormatsEvent.onNext(LabelStringFormats.StringSimple("Later"))
        idle()
        assertEquals(View.VISIBLE, list.findViewById<TextView>(R.id.itcdSubtitle).visibility)
        assertEquals(View.VISIBLE, list.findViewById<TextView>(R.id.itscdSubtitle).visibility)
    }

    @Test
    fun checkableCardTappedShowsTheCheckedState() {
        // The list holds one card, so child 0 is the card itself. One click must add state_checked
        // to its drawable state.
        val card = show(IconTitleCheckableCardViewModel(R.drawable.color_background_cell_pressed_beige_dark, title = R.string.app_name)).getChildAt(0)
        card.performClick()
        assertEquals(true, card.drawableState.contains(android.R.attr.state_checked))
    }

    @Test
    fun contentArgumentWithPercentSignIsShownAsTyped() {
        val list = show(TitleContentCellViewModel(FormatStringFormats.StringRes(R.string.app_name),
            FormatStringFormats.StringSimpleArgument(R.string.addDevice_keyfob_endInstall_noUser_txt, arrayOf("Fob 100% red"))))
        // The argument contains a percent sign. The expected text is the resource formatted with
        // that argument, so the cell must pass it in as an argument and not read it as part of the
        // format.
        assertEquals(list.context.getString(R.string.addDevice_keyfob_endInstall_noUser_txt, "Fob 100% red"),
            list.findViewById<TextView>(R.id.tcContent).text.toString())
    }

    @Test
    fun fieldBuiltHiddenIsHidden() {
        val list = show(FormTextFieldCellViewModel(R.string.app_name, isVisible = false))
        // A model built hidden hides its whole row, and the row takes no space.
        assertEquals(View.GONE, list.getChildAt(0).visibility)
    }

    @Test
    fun passcodeCellBoundAgainStartsEmpty() {
        val vm = PasscodeCellViewModel()
        val cell = show(vm).getChildAt(0) as PasscodeCell
        // One key event gives the passcode "1". Rebinding the same model must clear it back to
        // empty.
        vm.addKeyEvent.onNext(R.string.code_key_1)
        idle()
        assertEquals("1", cell.passcode)
        cell.setViewModel(vm)
        idle()
        assertEquals("", cell.passcode)
    }

    @Test
    fun avatarCellBoundAgainWithoutAnActionRunsNoneOnClick() {
        var taps = 0
        val cell = show(CircleImageTitleCellViewModel(SimpleStringFormats.StringSimple("Ann"), IconFormats.StringPlaceholder("A")) { taps++ })
            .getChildAt(0) as CircleImageTitleCell
        // The first model counts taps. After rebinding to a model without an action, a click must
        // not run the old action, so the count stays 0.
        cell.setViewModel(CircleImageTitleCellViewModel(SimpleStringFormats.StringSimple("Bob"), IconFormats.StringPlaceholder("B")))
        cell.performClick()
        assertEquals(0, taps)
    }

    @Test
    fun indefiniteLoadingTurnsTheArcWithoutGrowingIt() {
        // An empty list is shown only to obtain a context for the view.
        val circle = LoadingCircleView(show().context, null)
        circle.angle = 126f
        val spin = LoadingCircleIndefiniteAnimation(circle)
        // The first call fixes the animation's start at time 0, so the second call samples it 750
        // ms later. By then the start angle must be 180 while the arc's length stays at 126.
        spin.getTransformation(0, Transformation())
        spin.getTransformation(750, Transformation())
        assertEquals(180f, circle.startingAngle)
        assertEquals(126f, circle.angle)
    }
}
