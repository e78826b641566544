package com.zenrelin.opendoor.api;

import com.google.gson.annotations.SerializedName;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes the door list of the user's communities from the vendor's server, {"data": [door, ...]}
 * with the JSON names given on Door's fields, and stores it in place of the doors kept for those communities.
 */
public class DoorListCallback implements Response.Listener<String>, Response.ErrorListener {
    final ZenreLinAPI api;
    final String listComId;

    public DoorListCallback(ZenreLinAPI api, String listComId) {
        this.api = api;
        this.listComId = listComId;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray data = new JSONObject(response).getJSONArray("data");
            List<Door> doors = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                doors.add(toDoor(data.getJSONObject(i)));
            }
            for (String id : listComId.split("/")) {
                List old = api.mDoorDao.findByCommunity(id);
                if (old != null && !old.isEmpty()) {
                    api.mDoorDao.getDao().delete(old);
                }
            }
            api.mDoorDao.insertAll(doors);
        } catch (Exception e) {
            error("" + e.getMessage());
        }
    }

    static Door toDoor(JSONObject json) throws Exception {
        Door door = new Door();
        for (Field field : Door.class.getDeclaredFields()) {
            SerializedName name = field.getAnnotation(SerializedName.class);
            if (name != null && json.has(name.value())) {
                field.setAccessible(true);
                if (field.getType() == int.class) {
                    field.setInt(door, json.getInt(name.value()));
                } else {
                    field.set(door, json.getString(name.value()));
                }
            }
        }
        return door;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error("" + error.getMessage());
    }

    private void error(String msg) {
        if (api.mZenreLinCallBack != null) {
            api.mZenreLinCallBack.QlinLinErrResp(msg);
        }
    }
}
