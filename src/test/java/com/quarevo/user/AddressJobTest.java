/*
 * Tests the user's address list, opened from Settings, by acting on the screens and then reading
 * the saved addresses back from the backend. openAddresses logs in and waits until the list holds
 * two rows, which is the count each test starts from. Tests then add an address with a place
 * picked on the map, edit an address into the default, delete one, and check the save form's field
 * checks. The two address helpers find a saved address by contact name and, when given, its place.
 */
package com.quarevo.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.quarevo.user.view.activity.AddressActivity;
import com.quarevo.user.view.activity.AddressAddActivity;
import com.quarevo.user.view.activity.ChooseAddressActivity;
import com.quarevo.user.view.activity.MainActivity;
import com.quarevo.user.view.activity.SettingsActivity;

import org.junit.Test;

/** The user's service addresses (list, add with a place from the map, edit, default, delete). */
public class AddressJobTest extends OrderJobsSupport {

    private AddressActivity openAddresses() {
        MainActivity main = login();
        click(myTab(main).binding.settings);
        SettingsActivity settings = nextStarted(SettingsActivity.class);
        click(settings.binding.addressView);
        AddressActivity list = nextStarted(AddressActivity.class);
        // Later counts (three after adding, one after deleting, two after failed saves) are
        // measured against these two rows.
        waitFor("the addresses", () -> list.addressAdapter.getData().size() == 2);
        return list;
    }

    @Test
    public void addsAnAddressWithAPlacePickedOnTheMap() {
        grantLocation();
        AddressActivity list = openAddresses();
        click(list.binding.addAddress);
        AddressAddActivity add = nextStarted(AddressAddActivity.class);
        add.binding.name.setText("王小明");
        add.binding.telephone.setText("13700137000");
        click(add.binding.chooseAddress);
        ChooseAddressActivity map = startedForResult(add, ChooseAddressActivity.class);
        waitFor("the nearby places", () -> texts(map.binding.nearlyPoiRv).size() > 0);
        // Keeps the first text of the first nearby place, because the add screen's title must
        // later show that same place.
        String place = texts(row(map.binding.nearlyPoiRv, 0)).get(0);
        clickRow(map.binding.nearlyPoiRv, 0, 0);
        assertTrue(map.isFinishing());
        // The map finishes when a place is tapped, and its result is passed back to the add
        // screen.
        handBack(add, map);
        assertEquals(place, add.binding.addressTitle.getText().toString());
        add.binding.detail.setText("3号楼101");
        click(add.binding.save);
        waitFor("the save", add::isFinishing);
        // The toast is read after the screen closes, so the save's answer has arrived by then.
        assertEquals("保存成功", toast());
        waitFor("the new row", () -> list.addressAdapter.getData().size() == 3);
        // The row shows the place and the detail joined without a separator.
        assertTrue(texts(list.binding.addressRv).contains(place + "3号楼101"));
        JsonObject saved = address("王小明");
        assertEquals(place, saved.get("pointsOfInterest").getAsString());
        assertEquals("上海市", saved.get("city").getAsString());
    }

    @Test
    public void editingAnAddressCanMakeItTheDefault() {
        AddressActivity list = openAddresses();
        // Opens the editor of the second row, whose place is 漕河泾开发区.
        clickRow(list.binding.addressRv, 1, R.id.editAddress);
        AddressAddActivity edit = nextStarted(AddressAddActivity.class);
        assertEquals("漕河泾开发区", edit.binding.addressTitle.getText().toString());
        edit.binding.detail.setText("宜山路700号C1栋");
        click(edit.binding.isDefault);
        click(edit.binding.save);
        waitFor("the save", edit::isFinishing);
        // The reloaded list is waited on until the row with id 2, the edited address, comes first.
        waitFor("the list to reload", () -> list.addressAdapter.getData().get(0).getId() == 2);
        assertTrue(texts(row(list.binding.addressRv, 0)).contains("漕河泾开发区宜山路700号C1栋"));
        // Only the edited address is now the default; the other address of the same person lost
        // that flag.
        assertEquals(1, address("张晓雨", "漕河泾开发区").get("isDefault").getAsInt());
        assertEquals(0, address("张晓雨", "阳光花园小区").get("isDefault").getAsInt());
    }

    @Test
    public void deletingAsksFirstThenDropsTheRow() {
        AddressActivity list = openAddresses();
        clickRow(list.binding.addressRv, 1, R.id.delete);
        // Deleting first shows a dialog; only its confirm button removes the row.
        click(latestDialog().findViewById(R.id.confirm));
        waitFor("the row to go", () -> list.addressAdapter.getData().size() == 1);
        assertEquals(1, askList("userAddress/getUserAddress").size());
    }

    @Test
    public void savingNeedsEachFieldInTurn() {
        AddressActivity list = openAddresses();
        click(list.binding.addAddress);
        AddressAddActivity add = nextStarted(AddressAddActivity.class);
        // Each failed save shows its toast before click returns, and each one names the next empty
        // field: contact, phone, place, then detail.
        click(add.binding.save);
        assertEquals("请输入联系人", toast());
        add.binding.name.setText("王小明");
        click(add.binding.save);
        assertEquals("请输入联系电话", toast());
        add.binding.telephone.setText("13700137000");
        click(add.binding.save);
        assertEquals("请选择定位", toast());
        add.binding.addressTitle.setText("人民广场");
        click(add.binding.save);
        assertEquals("请输入详细地址", toast());
        // No save reached the backend, so the user still has two addresses.
        assertEquals(2, askList("userAddress/getUserAddress").size());
    }

    private static JsonObject address(String name) {
        return address(name, null);
    }

    /**
     * Returns the first fetched address whose realName matches and, when place is not null, whose
     * pointsOfInterest matches; otherwise it fails the test.
     */
    private static JsonObject address(String name, String place) {
        for (com.google.gson.JsonElement e : askList("userAddress/getUserAddress")) {
            JsonObject a = e.getAsJsonObject();
            if (name.equals(a.get("realName").getAsString())
                    && (place == null || place.equals(a.get("pointsOfInterest").getAsString()))) {
                return a;
            }
        }
        throw new AssertionError("no address of " + name);
    }
}
