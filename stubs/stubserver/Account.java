// Stands in for a user record on a notary office server (what users/companyLogin, users/getUserInfo
// and the activation / real-name / password endpoints read and change).
package stubserver;

final class Account {
    final long id;
    String username;
    String password;
    long passwordSetAt;
    String mobile;
    int roleCode;              // 1 company admin, 2 staff
    String verifyType;         // 103010 personal, 103005 enterprise
    String verifyStatus;       // 115000 subject not yet verified; 115001/115002/115005 verified
    int activateStatus;        // 0 not activated
    String freezeStatus = "0"; // "0" usable
    String realName;
    String certNo;
    String personDID;
    String companyName;
    long companyId;
    String inviteCode;
    String dept;               // company department id (company/findDeptList)
    boolean inviteCodeStatus;
    String[] scopes = {"GZQZ"}; // company scopes (scode) the account works in

    Account(long id) {
        this.id = id;
    }
}
