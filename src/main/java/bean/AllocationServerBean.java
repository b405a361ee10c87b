/*
 * Serializable record of one allocated server, held entirely in public mutable fields. Its
 * toString renders every field as space-separated "name:value" pairs, which suits log lines.
 */
package bean;

import java.io.Serializable;

public class AllocationServerBean implements Serializable {

    private static final long serialVersionUID = 0x01;

    public int id                   = 0;
    public String ip                = "";
    public int port                 = 0;
    public int clientServerPort     = 0;

    public String sessionIP         = "";
    public String serverDomain      = "";
    /**
     * Unlike the fields above, type and tcpProxyDomain start as null, so toString prints the text
     * "null" for them until they are set. tcpClientPort starts at 0.
     */
    public String type;

    public String tcpProxyDomain;
    public int tcpClientPort;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("id:");
        sb.append(id);

        sb.append(" ip:");
        sb.append(ip);

        sb.append(" sessionIP:");
        sb.append(sessionIP);

        sb.append(" port:");
        sb.append(port);

        sb.append(" clientServerPort:");
        sb.append(clientServerPort);

        sb.append(" serverDomain:");
        sb.append(serverDomain);

        sb.append(" tcpProxyDomain:");
        sb.append(tcpProxyDomain);

        sb.append(" tcpClientPort:");
        sb.append(tcpClientPort);

        sb.append(" type:");
        sb.append(type);

        return sb.toString();
    }
}
