/*
 * Turns a failed call into a Chinese user-facing message. For status codes below 500, it parses
 * the exception's message as an ErrorResponseDTO JSON body and maps the known error codes to fixed
 * texts. Every other case returns the generic server-error text.
 */
package app.api;

import com.neusoft.current.bean.ErrorResponseDTO;

import com.google.gson.Gson;

import okhttp3.Response;

public class ErrorMessageMapper {
    public static String getErrorMessage(Exception e, Response response){
        int code = response.code();
        String response_string = e.getMessage();
        String error_msg = "服务器异常，请稍后再试";
        // A status of 500 or higher skips parsing and keeps the generic text.
        if (code < 500){
            try {
                // An error code that matches no branch below is returned as the server sent it.
                error_msg = new Gson()
                        .fromJson(response_string, ErrorResponseDTO.class)
                        .getErrorMsg();
                // Any exception from parsing, or from a null parse result or null errorMsg, lands
                // in the catch, which restores the generic text.
                if(error_msg.equals("FACE_PHOTO_NOT_CATCHED")) {
                    error_msg = "未获取到本次拍摄的人脸照片";
                } else if (error_msg.equals("FACE_PHOTO_NOT_FOUND")) {
                    error_msg = "系统中未获取到人脸照片";
                } else if (error_msg.equals("NO_FACE_FOUND")) {
                    error_msg = "照片中没有发现人脸";
                } else if (error_msg.equals("MULTIPLE_FACE_FOUND")) {
                    error_msg = "照片中发现多张人脸";
                } else if (error_msg.equals("FACE_LOW_SIMILARITY")) {
                    error_msg = "人脸相似度过低，请查看身份证号码是否正确";
                } else if (error_msg.equals("DUPLICATED_RECOGNITION")) {
                    error_msg = "已完成认证，无需重复认证";
                } else if (error_msg.equals("USER_SESSION_TIMEOUT")) {
                    error_msg = "登录超时，请重新登录";
                } else if (error_msg.equals("DOUBTFUL_FACE_ATTACK")) {
                    error_msg = "人脸比对失败，请重试";
                } else if (error_msg.indexOf("IMAGE_ERROR_UNSUPPORTED_FORMAT") != -1) {
                    error_msg = "您的认证未成功，可再次尝试认证。如仍有问题，可联系当地农保经办人员，由其协助您通过其他渠道完成认证。";
                }
            } catch (Exception ex) {
                error_msg = "服务器异常，请稍后再试";
            }
        }
        return error_msg;
    }
}
