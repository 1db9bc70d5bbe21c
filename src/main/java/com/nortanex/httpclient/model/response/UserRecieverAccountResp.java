/*
 * Holds the user's withdraw accounts through the bean UserWithdrawAccount, which has one getter
 * and one setter per field; the outer class has no fields of its own. The add-account request
 * reads all six getters to build its form parameters.
 */
package com.nortanex.httpclient.model.response;

/** The user's withdraw accounts. */
public class UserRecieverAccountResp {
    /** One withdraw account: type 1 WeChat, 2 Alipay, 3 bank card, 4 USDT. */
    public static class UserWithdrawAccount {
        /**
         * Sent by the add request as its decimal string, so an account whose type was never set
         * goes out as "0".
         */
        private int type;
        private String name;
        private String account;
        /**
         * May stay null; ApiClient's addParams drops any null parameter rather than sending it
         * empty.
         */
        private String bankName;
        private String branchName;
        private String remark;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBranchName() {
            return branchName;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
