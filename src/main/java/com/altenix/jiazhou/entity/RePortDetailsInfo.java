package com.altenix.jiazhou.entity;

import java.util.List;

public class RePortDetailsInfo {

    private ListDataBean listData;
    private List<StatusBean> status;

    public ListDataBean getListData() {
        return listData;
    }

    public void setListData(ListDataBean listData) {
        this.listData = listData;
    }

    public List<StatusBean> getStatus() {
        return status;
    }

    public void setStatus(List<StatusBean> status) {
        this.status = status;
    }

    public static class ListDataBean {

        private RepairInfoBean repairInfo;

        public RepairInfoBean getRepairInfo() {
            return repairInfo;
        }

        public void setRepairInfo(RepairInfoBean repairInfo) {
            this.repairInfo = repairInfo;
        }

        public static class RepairInfoBean {

            private String reportCode;
            private String reportTime;
            private String areaName;
            private String buildingName;
            private String cellName;
            private String linkMan;
            private String linkPhone;
            private String reportType;
            private String serviceName;
            private String reportComplaint;
            private String reportTitle;
            private String appointmentTime;
            private String reportContent;

            public String getReportCode() {
                return reportCode;
            }

            public void setReportCode(String reportCode) {
                this.reportCode = reportCode;
            }

            public String getReportTime() {
                return reportTime;
            }

            public void setReportTime(String reportTime) {
                this.reportTime = reportTime;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getBuildingName() {
                return buildingName;
            }

            public void setBuildingName(String buildingName) {
                this.buildingName = buildingName;
            }

            public String getCellName() {
                return cellName;
            }

            public void setCellName(String cellName) {
                this.cellName = cellName;
            }

            public String getLinkMan() {
                return linkMan;
            }

            public void setLinkMan(String linkMan) {
                this.linkMan = linkMan;
            }

            public String getLinkPhone() {
                return linkPhone;
            }

            public void setLinkPhone(String linkPhone) {
                this.linkPhone = linkPhone;
            }

            public String getReportType() {
                return reportType;
            }

            public void setReportType(String reportType) {
                this.reportType = reportType;
            }

            public String getServiceName() {
                return serviceName;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public String getReportComplaint() {
                return reportComplaint;
            }

            public void setReportComplaint(String reportComplaint) {
                this.reportComplaint = reportComplaint;
            }

            public String getReportTitle() {
                return reportTitle;
            }

            public void setReportTitle(String reportTitle) {
                this.reportTitle = reportTitle;
            }

            public String getAppointmentTime() {
                return appointmentTime;
            }

            public void setAppointmentTime(String appointmentTime) {
                this.appointmentTime = appointmentTime;
            }

            public String getReportContent() {
                return reportContent;
            }

            public void setReportContent(String reportContent) {
                this.reportContent = reportContent;
            }
        }
    }

    public static class StatusBean {

        private String status_desc;
        private String editTime;
        private String contactName;

        public String getStatus_desc() {
            return status_desc;
        }

        public void setStatus_desc(String status_desc) {
            this.status_desc = status_desc;
        }

        public String getEditTime() {
            return editTime;
        }

        public void setEditTime(String editTime) {
            this.editTime = editTime;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }
    }
}
