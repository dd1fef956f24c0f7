// Stand-in for the payment SDK's chosen-bank tag (on a bank tile and the net banking pay button): code, logo URL, name.
package paymentmodes;

public final class NetBankingBankItem {
    public final String code;
    public final String imageUrl;
    public final String name;

    public NetBankingBankItem(String code, String imageUrl, String name) {
        this.code = code;
        this.imageUrl = imageUrl;
        this.name = name;
    }
}
