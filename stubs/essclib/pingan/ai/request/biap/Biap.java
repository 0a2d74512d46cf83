// Stand-in for the ESSC SDK's Biap (plain stand-in): the addresses of the SDK's pages, which the stand-in SDK never loads.
package essclib.pingan.ai.request.biap;

public class Biap {

    private static final Biap INSTANCE = new Biap();

    public static Biap getInstance() {
        return INSTANCE;
    }

    public String getMainUrl() {
        return "https://essc.invalid/index";
    }

    public String getPayDesk() {
        return "https://essc.invalid/payDesk";
    }

    public String getPwdValidate() {
        return "https://essc.invalid/pwdValidate";
    }
}
