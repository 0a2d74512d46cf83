/*
 * Holds the two service roots and the path segments that ApiRequestFactory joins onto them. The
 * fields are public and non-final, so changing one at runtime affects every request built
 * afterwards.
 */
package app.constant;

public class ApiUrls {

    public static String baseUrl = "https://cloud.example/cloudserver";
    public static String authUrl = "https://ids.example/ids";
    public static String planPath = "/api/pub/v6/plan"; //获取公示列表
    public static String planDetailPath = "/api/pub/v6/plan/";
    public static String checkPath = "/check"; //提交结果研判
    public static String initializePath = "/open/v8/face/alipay/initialize"; //人脸认证初始化
    public static String queryResultPath = "/open/v8/face/alipay/queryResult"; //人脸认证结果查询
    public static String noPlanRecordPath = "/api/pub/noPlan/record"; //查询记录列表
    public static String recordPath = "/api/pub/record/";
    public static String insertFeedbackPath = "/insertFeedback"; //用户反馈提交

}
