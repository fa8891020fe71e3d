/*
 * Drives the delivery-address screens through the UI against stubbed server answers. list() opens
 * the address list from the my tab by way of the settings screen, and both tests start from it.
 * The first test adds an address through the three-level region picker and checks the saved form
 * and the list reload. The second test checks the save button's messages in order, then deletes a
 * row from its edit screen.
 */
package com.dalvirex.shufa.shop;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.AddAddressActivity;
import com.dalvirex.shufa.activity.home.AddressListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J22: delivery addresses. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest extends Shop {
    /**
     * Only the first address has isDefault "1", so the default mark shows once. Each row's area
     * and address are expected joined into one line.
     */
    static final String LIST = "{\"list\":[{\"addressId\":\"a1\",\"contact\":\"张三\",\"contactPhone\":\"13800000000\",\"area\":\"浙江省杭州市西湖区\","
            + "\"address\":\"文三路1号\",\"isDefault\":\"1\"},{\"addressId\":\"a2\",\"contact\":\"李四\",\"contactPhone\":\"13900000000\","
            + "\"area\":\"北京市北京市海淀区\",\"address\":\"中关村2号\",\"isDefault\":\"0\"}]}";

    /**
     * The list answer is stubbed before the screen opens, because opening the list requests it.
     * The class check fails early if the tapped entry leads elsewhere.
     */
    Activity list() throws Exception {
        ok("api/goods/getMemberAddressList", LIST);
        main(R.id.main_radiobtn_my);
        open(R.id.shezhiLinear);
        Activity list = open(R.id.addressLinear);
        assertEquals(AddressListActivity.class, list.getClass());
        return list;
    }

    @Test
    public void listAddressesAndAddOneThroughTheRegionPicker() throws Exception {
        ok("api/common/getAllProvince", "[{\"provinceId\":\"33\",\"provinceName\":\"浙江省\"},{\"provinceId\":\"11\",\"provinceName\":\"北京市\"}]");
        ok("api/common/getCityByProvinceId", "[{\"cityId\":\"3301\",\"cityName\":\"杭州市\"},{\"cityId\":\"3302\",\"cityName\":\"宁波市\"}]");
        ok("api/common/getCountyByCityId", "[{\"county_id\":\"330106\",\"county_name\":\"西湖区\"}]");
        ok("api/goods/saveMemberAddressNew", "null");
        Activity list = list();
        has(shown(), "张三", "13800000000", "默认", "浙江省杭州市西湖区文三路1号", "李四", "北京市北京市海淀区中关村2号");

        Activity add = open("新增收货地址");
        assertEquals(AddAddressActivity.class, add.getClass());
        add.findViewById(R.id.diquText).performClick();
        settle();
        View picker = dialogView();
        has(dialog(), "北京市", "浙江省");
        click(picker, "浙江省");
        // Each picker level is filled by a request keyed by the id tapped one level up: province
        // 33 asks for its cities, and city 3301 asks for its counties.
        assertEquals("33", sent("getCityByProvinceId").get("provinceId"));
        click(picker, "杭州市");
        assertEquals("3301", sent("getCountyByCityId").get("cityId"));
        click(picker, "西湖区");
        has(shown(), "浙江省杭州市西湖区");
        ((EditText) add.findViewById(R.id.dizhiEdit)).setText("文三路1号");
        ((EditText) add.findViewById(R.id.userName)).setText("王五");
        ((EditText) add.findViewById(R.id.phoneEdit)).setText("13700000000");
        click("保存");
        Map<String, String> f = sent("saveMemberAddressNew");
        assertEquals("浙江省杭州市西湖区", f.get("area"));
        assertEquals("王五", f.get("name"));
        assertEquals("13700000000", f.get("telephone"));
        assertEquals("0", f.get("isDefault"));
        assertTrue(add.isFinishing());
        back(list);
        // There are two list requests: one when the list opened and one after back() handed over
        // the add screen's result, so a save reloads the list.
        assertEquals(2, server.requests("getMemberAddressList").size());
    }

    @Test
    public void addressChecksInOrderAndEditOrDeleteARow() throws Exception {
        ok("api/goods/delMemberAddress", "null");
        Activity list = list();
        open("新增收货地址");
        // Each tap shows the next missing-field message, and then the matching field is filled:
        // area, detail address, name. The phone stays empty, so the run ends on the phone message
        // and no save request goes out.
        checks("保存", new String[]{"请选择地区", "请输入详细地址", "请输入姓名", "请输入手机号"},
                new int[]{R.id.diquText, R.id.dizhiEdit, R.id.userName}, "浙江省杭州市西湖区", "文三路1号", "王五");
        assertTrue(server.requests("saveMemberAddressNew").isEmpty());

        // open() left the add screen current, so app.current is pointed back at the list for
        // viewInRow to find its rows.
        app.current = list;
        viewInRow(R.id.zuojiaView, 1, R.id.editImg2).performClick();
        Activity edit = follow();
        assertEquals("a2", edit.getIntent().getBundleExtra("data").getString("id"));
        has(shown(), "删除", "李四", "13900000000", "北京市北京市海淀区", "中关村2号");
        click("删除");
        assertEquals("a2", sent("delMemberAddress").get("addressId"));
        assertTrue(edit.isFinishing());
        // After the delete, the edit screen finishes itself with result code 1000.
        assertEquals(1000, Shadows.shadowOf(edit).getResultCode());
    }
}
