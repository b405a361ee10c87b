/*
 * Tests signing of PlugInUserBean and PlugInReporterBean with a key, their JSON round trips, and
 * PlugInInfo copying reported character ids into the user bean. The assertions show which fields
 * the sign covers. They also show how each bean's JSON parser treats unknown keys and bad input.
 */
package netdata;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PlugInBeansTest {

    static PlugInUserBean user() {
        PlugInUserBean bean = new PlugInUserBean();
        bean.platform = "wx";
        bean.operatorId = 3;
        bean.uname = "player";
        bean.charName = "Hero";
        bean.charId = 123456789L;
        bean.uid = 9;
        bean.roomId = 42;
        bean.dateline = 1700000000L;
        return bean;
    }

    @Test
    void userBeanSignSurvivesJsonAndBreaksOnSignedField() {
        PlugInUserBean bean = user();
        bean.reportedGcid = new long[]{5};
        // The sign depends on the key: it checks valid with "key" and invalid with "other".
        bean.setSignByKey("key");
        assertTrue(PlugInUserBean.isVaild(bean, "key"));
        assertFalse(PlugInUserBean.isVaild(bean, "other"));

        String json = bean.toJson();
        // reportedGcid is left out of the JSON, so it parses back as null.
        assertFalse(json.contains("reportedGcid"));
        // The user parser accepts an unknown extra key and the parsed bean keeps a valid sign.
        PlugInUserBean parsed = PlugInUserBean.createFromJson(json.replace("{", "{\"extra\":1,"));
        assertTrue(PlugInUserBean.isVaild(parsed, "key"));
        assertNull(parsed.reportedGcid);
        // Changing charName keeps the sign valid while changing killNum breaks it, so killNum is
        // signed and charName is not.
        parsed.charName = "Renamed";
        assertTrue(PlugInUserBean.isVaild(parsed, "key"));
        parsed.killNum = 1;
        assertFalse(PlugInUserBean.isVaild(parsed, "key"));

        // The array JSON round-trips and keeps each bean's sign.
        PlugInUserBean[] array = PlugInUserBean.createArrayFromJson(PlugInUserBean.toJson(new PlugInUserBean[]{bean, user()}));
        assertEquals(2, array.length);
        assertEquals(bean.sign, array[0].sign);
        // For bad input the array parser returns null, but the single parser returns a bean with
        // null fields.
        assertNull(PlugInUserBean.createArrayFromJson("not json"));
        assertNull(PlugInUserBean.createFromJson("not json").platform);
    }

    @Test
    void reporterBeanSignAndStrictJson() {
        PlugInReporterBean reporter = new PlugInReporterBean();
        reporter.charId = 77;
        reporter.uname = "reporter";
        reporter.setSignByKey("key");
        PlugInReporterBean parsed = PlugInReporterBean.createFromJson(reporter.toJson());
        assertTrue(PlugInReporterBean.isVaild(parsed, "key"));
        // lv is covered by the reporter sign.
        parsed.lv = 2;
        assertFalse(PlugInReporterBean.isVaild(parsed, "key"));
        // The reporter parser is stricter: an unknown key gives a result with a null sign.
        assertNull(PlugInReporterBean.createFromJson(reporter.toJson().replace("{", "{\"extra\":1,")).sign);
    }

    @Test
    void reportedCharactersAreCopiedToUserBean() {
        PlugInInfo info = new PlugInInfo();
        info.plugInUserBean = user();
        // With no reported entries the refresh leaves reportedGcid null; with one entry it becomes
        // an array of the reporter charIds, here 77.
        info.refreshReportedGcidToPlugInUserBean();
        assertNull(info.plugInUserBean.reportedGcid);
        PlugInReporterBean reporter = new PlugInReporterBean();
        reporter.charId = 77;
        info.reportedGcidList.put(1L, reporter);
        info.refreshReportedGcidToPlugInUserBean();
        assertArrayEquals(new long[]{77}, info.plugInUserBean.reportedGcid);
    }
}
