package com.altenix.jiazhou.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.altenix.jiazhou.entity.HousingEstate;
import com.altenix.jiazhou.entity.ResultInfo;
import com.altenix.jiazhou.entity.UserInfo;

import org.junit.Test;

import java.util.List;

public class AppJsonUtilTest {

    @Test
    public void readsThePayloadOfASuccess() {
        String reply = "{\"status\":200,\"message\":\"登录成功\",\"show_data\":{\"u_id\":12,\"u_name\":\"张三\","
                + "\"remain_money\":12.5,\"peroid\":[\"1\",\"3\"],\"goods\":[{\"he_id\":\"7\"}]}}";

        ResultInfo info = AppJsonUtil.getResultInfo(reply);
        assertEquals("200", info.getStatus());
        assertEquals("登录成功", info.getMessage());
        assertEquals(12, JSON.parseObject(info.getShow_data()).getIntValue("u_id"));

        UserInfo user = AppJsonUtil.getObject(reply, UserInfo.class);
        assertEquals("12", user.getU_id());
        assertEquals("张三", user.getU_name());
        assertEquals("12.5", AppJsonUtil.getString(reply, "remain_money"));
        // Nested values come back as JSON text, which callers parse again.
        List<HousingEstate> goods = JSON.parseArray(AppJsonUtil.getString(reply, "goods"), HousingEstate.class);
        assertEquals("7", goods.get(0).getHe_id());
        assertEquals("3", AppJsonUtil.getArrayList(reply, "peroid", String.class).get(1));
    }

    @Test
    public void readsAListPayload() {
        String reply = "{\"status\":200,\"message\":\"\",\"show_data\":[{\"he_id\":\"1\"},{\"he_id\":\"2\"}]}";
        List<HousingEstate> list = AppJsonUtil.getArrayList(reply, HousingEstate.class);
        assertEquals(2, list.size());
        assertEquals("2", list.get(1).getHe_id());
    }

    @Test
    public void readsTheMessageAndCodeOfAnError() {
        String reply = "{\"status\":400,\"message\":\"请先绑定房屋\",\"show_data\":\"103\"}";
        ResultInfo info = AppJsonUtil.getResultInfo(reply);
        assertEquals("400", info.getStatus());
        assertEquals("请先绑定房屋", info.getMessage());
        assertEquals("103", info.getShow_data());
    }

    @Test
    public void anEmptyPayloadGivesEmptyValuesNotNulls() {
        for (String reply : new String[]{"{\"status\":200,\"message\":\"\",\"show_data\":[]}",
                "{\"status\":200,\"message\":\"\",\"show_data\":\"\"}", "{\"status\":200,\"message\":\"\"}"}) {
            assertTrue(AppJsonUtil.getArrayList(reply, HousingEstate.class).isEmpty());
            assertTrue(AppJsonUtil.getArrayList(reply, "date", String.class).isEmpty());
            assertEquals("", AppJsonUtil.getString(reply, "status"));
        }
        assertNull(AppJsonUtil.getObject("{\"status\":200,\"message\":\"\"}", UserInfo.class));
    }
}
