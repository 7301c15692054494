/*
 * Tests the room picker of a motion detector's settings against the cloud's rooms. Each test
 * builds a site with a Link, a detector and an empty Garage, opens the picker, then picks,
 * creates, renames or deletes a room. Results are checked in the cloud, through roomOfHall for the
 * detector's room and through the room list for creations, renames and deletions.
 */
package com.galtalor.android.buzz.activity.room

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DevicesAppTest
import com.galtalor.android.buzz.activity.dashboard.myinstallation.dialogMessage
import com.galtalor.android.buzz.activity.dashboard.myinstallation.pir.DeviceSettingsPirFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rooms of a device's settings: a room is picked, created, renamed, deleted. */
class RoomsTest : DevicesAppTest() {

    /**
     * site and pir are set by chooseRoom, which every test calls first; roomOfHall reads both.
     */
    private lateinit var site: String
    private lateinit var pir: String

    /** A site with a motion detector and an empty room "Garage"; opens the detector's room choice. */
    private fun chooseRoom() {
        site = account()
        cloud.addDevice(site, "mss_plug", "Link")
        pir = cloud.addDevice(site, "mss_pir", "Hall")
        cloud.addRoom(site, "Garage")
        myDevices()
        openDevice("Hall").waitForFragment(DeviceSettingsPirFragment::class.java).clickRow("Room")
            .waitForActivity(RoomSelectionActivity::class.java).waitForText("Garage")
    }

    /**
     * Finds the detector's record by pir, takes its room_id and maps it to a name through
     * cloud.rooms.
     */
    private fun roomOfHall() = cloud.rooms(site)[cloud.devices(site).first { it["device_id"] == pir }["room_id"]]

    @Test
    fun aRoomIsPickedForTheDevice() {
        chooseRoom()
        app.clickRow("Garage").waitFor("the detector in the garage") { roomOfHall() == "Garage" }
    }

    @Test
    fun aNewRoomTakesTheDevice() {
        chooseRoom()
        app.click("fab_add").waitForActivity(CreateRoomActivity::class.java).type("editRoomName", "Kitchen").click("btnAdd")
            .waitForActivity(RoomSelectionActivity::class.java).waitForText("Kitchen")
        assertEquals("Kitchen", roomOfHall())
    }

    @Test
    fun aRoomNameIsTakenOnlyOnce() {
        chooseRoom()
        // The lowercase "garage" is refused although the site has "Garage", so the name check
        // ignores case, and the count stays at 2: default_room plus Garage.
        app.click("fab_add").waitForActivity(CreateRoomActivity::class.java).type("editRoomName", "garage").click("btnAdd")
            .waitForText("A room with this name already exists")
        assertEquals(2, cloud.rooms(site).size)
    }

    @Test
    fun aRoomIsRenamed() {
        chooseRoom()
        app.click("toolbar_edit").clickRow("Garage").waitForActivity(RoomEditionActivity::class.java)
        app.type("edit_text", "Cellar")
        (app.view("edit_text") as EditText).onEditorAction(EditorInfo.IME_ACTION_DONE)
        app.waitForActivity(RoomSelectionActivity::class.java).waitForText("Cellar")
        // The renamed room keeps its place in the list, after default_room.
        assertEquals(listOf("default_room", "Cellar"), cloud.rooms(site).values.toList())
    }

    @Test
    fun anEmptyRoomIsDeleted() {
        chooseRoom()
        app.click("toolbar_edit").clickRow("Garage").waitForActivity(RoomEditionActivity::class.java).clickText("Delete")
            .waitForActivity(RoomSelectionActivity::class.java)
        assertEquals(listOf("default_room"), cloud.rooms(site).values.toList())
        // the SDK keeps the deleted room in its cache: the list loads it again when the choice is opened again
        app.back().waitForFragment(DeviceSettingsPirFragment::class.java).clickRow("Room")
            .waitForActivity(RoomSelectionActivity::class.java).waitFor("the garage gone") { "Garage" !in app.texts() }
    }

    @Test
    fun aRoomThatHoldsADeviceIsNotDeleted() {
        chooseRoom()
        // The detector is first moved into Garage, so the room is not empty when Delete is tapped.
        app.clickRow("Garage").waitFor("the detector in the garage") { roomOfHall() == "Garage" }
        app.click("toolbar_edit").clickRow("Garage").waitForActivity(RoomEditionActivity::class.java).clickText("Delete")
            .waitFor("the warning") { dialogMessage() == "The devices in this room will no longer be assigned to a room." }
        // With the warning shown, both rooms are still in the cloud.
        assertEquals(2, cloud.rooms(site).size)
    }
}
