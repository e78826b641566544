/*
 * Describes a door both as an ORMLite row in table edoor_door and as a Gson-mapped JSON object, so
 * one instance can move between JSON and the local database. Fields marked DatabaseField become
 * columns. SerializedName gives each of those fields its snake_case JSON key. The four unannotated
 * fields are held only in memory. Every field is reached through plain getters and setters, or set
 * all at once by the full constructor.
 */
package com.zenrelin.opendoor.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.zenrelin.opendoor.model.BaseModel;

@DatabaseTable(tableName = "edoor_door")
public class Door extends BaseModel{

	private static final long serialVersionUID = -3179875013603242924L;
	
	@Expose(serialize = false)
	@DatabaseField(generatedId = true)
	private int _id;

	/**
	 * The server-side door ID is declared unique, so two rows cannot share one value.
	 */
	@SerializedName("door_id")
	@DatabaseField(unique = true)
	private int doorId;

	@SerializedName("door_name")
	@DatabaseField
	private String doorName;

	@SerializedName("wifi_ssid")
	@DatabaseField
	private String wifiSsid;

	@SerializedName("w3g_mac_addr")
	@DatabaseField
	private String w3gMacAddr;

	@SerializedName("bluetooth_name")
	@DatabaseField
	private String bluetoothName;

	@SerializedName("door_open_type")
	@DatabaseField
	private int doorOpenType;

	@SerializedName("com_id")
	@DatabaseField
	private int comId;

	/**
	 * These four fields have no DatabaseField, so they are not stored as columns; they carry
	 * runtime state, such as the iBeacon address that ZenreLinAPI.openDoor sets before opening.
	 */
	private boolean enable;
	private int wifiLevel;
	private String ibeaconAddress;
	private int ibeaconRssi;

	public Door() {}
	
	/**
	 * Takes the runtime fields first, then _id and the stored fields, which differs from the field
	 * order above, so check argument positions when calling it.
	 */
	public Door(boolean enable, int wifiLevel, String ibeaconAddress,int ibeaconRssi,
			int _id, int doorId, String doorName, String wifiSsid,
			String w3gMacAddr,String bluetoothName, int doorOpenType, int comId) {
		super();
		this.enable = enable;
		this.wifiLevel = wifiLevel;
		this.ibeaconAddress = ibeaconAddress;
		this.ibeaconRssi = ibeaconRssi;
		this._id = _id;
		this.doorId = doorId;
		this.doorName = doorName;
		this.wifiSsid = wifiSsid;
		this.w3gMacAddr = w3gMacAddr;
		this.bluetoothName = bluetoothName;
		this.doorOpenType = doorOpenType;
		this.comId = comId;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	public String getBluetoothName() {
		return bluetoothName;
	}

	public int getComId() {
		return comId;
	}

	public int getDoorId() {
		return doorId;
	}

	public String getDoorName() {
		return doorName;
	}

	public int getDoorOpenType() {
		return doorOpenType;
	}

	public String getIbeaconAddress() {
		return ibeaconAddress;
	}

	public int getIbeaconRssi() {
		return ibeaconRssi;
	}

	public String getW3gMacAddr() {
		return w3gMacAddr;
	}

	public int getWifiLevel() {
		return wifiLevel;
	}

	public String getWifiSsid() {
		return wifiSsid;
	}

	public int get_id() {
		return _id;
	}

	public boolean isEnable() {
		return enable;
	}

	public void setBluetoothName(String bluetoothName) {
		this.bluetoothName = bluetoothName;
	}

	public void setComId(int comId) {
		this.comId = comId;
	}

	public void setDoorId(int doorId) {
		this.doorId = doorId;
	}

	public void setDoorName(String doorName) {
		this.doorName = doorName;
	}

	public void setDoorOpenType(int doorOpenType) {
		this.doorOpenType = doorOpenType;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	public void setIbeaconAddress(String ibeaconAddress) {
		this.ibeaconAddress = ibeaconAddress;
	}

	public void setIbeaconRssi(int ibeaconRssi) {
		this.ibeaconRssi = ibeaconRssi;
	}

	public void setW3gMacAddr(String w3gMacAddr) {
		this.w3gMacAddr = w3gMacAddr;
	}

	public void setWifiLevel(int wifiLevel) {
		this.wifiLevel = wifiLevel;
	}

	public void setWifiSsid(String wifiSsid) {
		this.wifiSsid = wifiSsid;
	}

	public void set_id(int _id) {
		this._id = _id;
	}
}
