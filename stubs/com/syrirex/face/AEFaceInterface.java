// Stand-in for the face SDK's AEFaceInterface: told of a recognition's start, progress, prompts and result.
package com.syrirex.face;

public interface AEFaceInterface {
    void onStart(int code, String message);

    void onProcess(int code, String message);

    void onPrompt(int code, String message);

    void onFinish(int code, String data);
}
