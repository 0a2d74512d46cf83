/*
 * Runs one blocking Apache HttpClient request on a TaskThreadPool thread and reports progress to a
 * Handler. Message 0 is sent at start. Message 1 carries an exception or a status-code string on
 * failure, and message 2 carries the response text on success. execute stores the method, URL,
 * form params and body in fields and queues the task. run then reads those fields, picks GET,
 * POST, PUT or DELETE by method code 0 to 3, and ends by calling finish so the pool can start its
 * next pending task.
 */
package app.http;

import android.os.Handler;
import android.os.Message;
import android.util.Base64;

import com.jess.arms.utils.LogUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.HTTP;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequestTask implements Runnable {


    private static final String TAG = HttpRequestTask.class.getSimpleName();
    private String url;
    private int method;
    private List<NameValuePair> params;
    private String body;
    private DefaultHttpClient httpClient;
    private Handler handler;


    private int apiId;

    /**
     * Handler() binds to the calling thread's Looper, so this constructor must be called on a
     * thread that has one, such as the main thread.
     */
    public HttpRequestTask() {
        this(new Handler());
    }

    public HttpRequestTask(Handler handler) {
        this.handler = handler;
    }

    /**
     * The entity is read line by line as UTF-8 and the lines are joined with no separator, so line
     * breaks in the body are dropped.
     */
    private void handleStringResponse(HttpEntity entity) throws IOException {
        String response_string = "";
        BufferedReader reader = new BufferedReader(new InputStreamReader(entity.getContent(), "utf-8"));
        String line = null;
        while ((line = reader.readLine()) != null) {
            response_string += line;
        }

        Message msg = Message.obtain(handler, 2, (Object) response_string);
        handler.sendMessage(msg);
    }

    /**
     * The APIID field is added to the parsed object before it is sent as message 2. A body that is
     * not a JSON object becomes message 1 carrying the JSONException.
     */
    private void handleJsonResponse(HttpEntity entity) throws IOException {
        String response_string = "";
        BufferedReader reader = new BufferedReader(new InputStreamReader(entity.getContent(), "utf-8"));
        String line = null;
        while ((line = reader.readLine()) != null) {
            response_string += line;
        }

        try {
            JSONObject json_response = new JSONObject(response_string);
            json_response.put("APIID", apiId);
            Message msg = Message.obtain(handler, 2, (Object) json_response.toString());
            handler.sendMessage(msg);
        } catch (JSONException e) {
            e.printStackTrace();
            Message msg = Message.obtain(handler, 1, e);
            handler.sendMessage(msg);
        }
    }

    /**
     * The arguments are stored in fields that run reads later on a pool thread, so an instance
     * must not be re-executed before its run has finished.
     */
    public void execute(int _method, String _url, List<NameValuePair> _params, String _body) {
        LogUtils.warnInfo(TAG, "method:" + _method + " ,url:" + _url + " ,data:" + _params);
        method = _method;
        url = _url;
        params = _params;
        this.apiId = -1;
        body = _body;
        // The request does not run here; it runs when the pool starts this task.
        TaskThreadPool.getInstance().execute(this);
    }


    public void post(String _url, String _body) {
        // Method code 1 with null params makes run send body as a UTF-8 string entity.
        execute(1, _url, null, _body);
    }


    @Override
    public void run() {
        // 发送开始消息
        Message msg = Message.obtain(handler, 0);
        handler.sendMessage(msg);

        //创建并发送请求
        httpClient = new DefaultHttpClient();
        // The read and connect timeouts are 9 seconds each. A timeout throws, and the catch
        // reports it as message 1.
        HttpConnectionParams.setSoTimeout(httpClient.getParams(), 9000);
        HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), 9000);
        HttpConnectionParams.setTcpNoDelay(httpClient.getParams(), true);

        try {
            HttpResponse httpResponse = null;
            // Any method code other than 0 to 3 leaves httpResponse null, so reading its status
            // below throws and is reported as message 1.
            switch (method) {
                case 0:
                    HttpGet httpGet = new HttpGet(url); //get请求
                    String authorization = "USERNAME:PASSWORD";
                    httpGet.addHeader("Authorization", "Basic " + Base64.encodeToString(authorization.getBytes(), Base64.NO_WRAP));    //添加header
                    httpResponse = httpClient.execute(httpGet);//发送get请求
                    break;
                case 1:
                    HttpPost httpPost = new HttpPost(url);
                    // When params are set, the body is form-encoded and body is ignored.
                    // Otherwise, body is sent as a plain string.
                    if (params == null) {
                        StringEntity stringEntity = new StringEntity(body, HTTP.UTF_8);
                        httpPost.setEntity(stringEntity); //设置请求体编码为UTF-8
                    } else {
                        httpPost.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8)); //设置请求体编码为UTF-8
                    }
                    httpResponse = httpClient.execute(httpPost);//发送post请求
                    break;
                case 2:
                    HttpPut httpPut = new HttpPut(url);
                    // PUT sends only the form params and never uses body.
                    httpPut.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8)); //设置请求体编码为UTF-8
                    httpResponse = httpClient.execute(httpPut);  //发送put请求
                    break;
                case 3:
                    httpResponse = httpClient.execute(new HttpDelete(url));//发送delete请求
                    break;
            }

            // StatusLine 类中保存某次Http 请求的响应状态，这是一个接口类
            StatusLine statusLine = httpResponse.getStatusLine();//获取响应状态
            int code = statusLine.getStatusCode();//获取数字形式的状态代码
            // Only status 200 counts as success. Any other status, including other 2xx codes, is
            // sent as message 1 with the code as a string, for example "404".
            if (code == HttpStatus.SC_OK) {
                if (this.method < 4) {
                    // execute sets apiId to -1, so requests started through execute take the plain
                    // string path.
                    if (this.apiId > 0) {
                        handleJsonResponse(httpResponse.getEntity());
                    } else {
                        handleStringResponse(httpResponse.getEntity());
                    }
                }
            } else {
                //httpResponse.getStatusLine()返回的是状态行
                msg = Message.obtain(handler, 1, "" + httpResponse.getStatusLine().getStatusCode());
                handler.sendMessage(msg);
            }
        } catch (Exception e) {
            msg = Message.obtain(handler, 1, e);
            handler.sendMessage(msg);
        }
        // Both statements run after success or after a caught failure, so the connection is closed
        // and the pool slot is released either way.
        httpClient.getConnectionManager().shutdown();
        TaskThreadPool.getInstance().finish(this);
    }
}
